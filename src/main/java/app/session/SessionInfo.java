/*
 * Serializable model of a session holding an operation type, a formatter, a token, a list of
 * authentication methods and device info. equals compares these five fields in turn, treating two
 * nulls as equal, and hashCode folds the same five fields into one number. toString lists every
 * field.
 */
package app.session;

import app.base.BaseModel;
import app.crash.NativeUtil;

import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.OperationType;

import java.io.Serializable;
import java.util.List;

public class SessionInfo extends BaseModel implements Serializable {
    public OperationType operationType;
    public ByteFormatter formatter;
    public String token;
    public List<AuthMethod> authMethods;
    public DeviceInfo info;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (!(o instanceof SessionInfo)) {
            return false;
        } else {
            SessionInfo info = (SessionInfo) o;
            // For each field, null here requires null there; a non-null value delegates to that
            // field's equals, which receives the other object's value even when it is null.
            if (this.formatter == null && info.formatter != null) {
                return false;
            }
            ByteFormatter byteFormatter = this.formatter;
            if (byteFormatter != null && !byteFormatter.equals(info.formatter)) {
                return false;
            }
            if (this.info == null && info.info != null) {
                return false;
            }
            DeviceInfo deviceInfo = this.info;
            if (deviceInfo != null && !deviceInfo.equals(info.info)) {
                return false;
            }
            if (this.operationType == null && info.operationType != null) {
                return false;
            }
            OperationType operationType2 = this.operationType;
            if (operationType2 != null && !operationType2.equals(info.operationType)) {
                return false;
            }
            if (this.authMethods == null && info.authMethods != null) {
                return false;
            }
            List<AuthMethod> list = this.authMethods;
            if (list != null && !list.equals(info.authMethods)) {
                return false;
            }
            if (this.token == null && info.token != null) {
                return false;
            }
            String str = this.token;
            if (str != null && !str.equals(info.token)) {
                return false;
            }
            return true;
        }
    }

    public SessionInfo() {
        super(2);
    }

    @Override
    public int hashCode() {
        // Starts at 31 and multiplies in the hash of each non-null field: with formatter hash 2,
        // token hash 3 and the rest null, the result is 31*2*3 = 186. Any field hashing to 0 makes
        // the whole result 0.
        int hash = 31;
        ByteFormatter byteFormatter = this.formatter;
        if (byteFormatter != null) {
            hash = (31) * byteFormatter.hashCode();
        }
        DeviceInfo info2 = this.info;
        if (info2 != null) {
            hash *= info2.hashCode();
        }
        OperationType operationType2 = this.operationType;
        if (operationType2 != null) {
            hash *= operationType2.hashCode();
        }
        List<AuthMethod> list = this.authMethods;
        if (list != null) {
            hash *= list.hashCode();
        }
        String str = this.token;
        if (str != null) {
            return hash * str.hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        // Appends the class name and each field between separator strings, then hands the builder,
        // the token and a closing string to a helper that produces the final text.
        return androidx.activity.b_2.a(new StringBuilder().append(getClass().getName()).append(NativeUtil.getString(7328))
                .append(NativeUtil.getString(7329)).append(this.authMethods).append(NativeUtil.getString(7330)).append(this.formatter)
                .append(NativeUtil.getString(7331)).append(this.info).append(NativeUtil.getString(7332)).append(this.operationType)
                .append(NativeUtil.getString(7333)), this.token, NativeUtil.getString(7334));
    }
}
