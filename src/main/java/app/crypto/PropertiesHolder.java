/*
 * Holds a value together with its configuration, dispatcher, callback and name lists, with
 * equality and hashing limited to config, keys and policy.
 */
package app.crypto;

import java.util.List;
import java.util.Objects;
import java.util.Properties;

public class PropertiesHolder implements Holder
{
    /**
     * value, names and extraNames play no part in equals or hashCode.
     */
    public Object value;
    public final XmlProperties config;
    public final Dispatcher keys;
    public final ResponseCallback policy;
    public final List<String> names;
    public List<String> extraNames;

    public PropertiesHolder(Object value, XmlProperties config, Dispatcher keys, ResponseCallback policy, List<String> names, List<String> extraNames)
    {
        this.value = value;
        this.config = config;
        this.keys = keys;
        this.policy = policy;
        this.names = names;
        this.extraNames = extraNames;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Equality is decided by runtime class and the config, keys and policy used in hashCode.
        if (getClass() != obj.getClass()) {
            return false;
        }
        PropertiesHolder other = (PropertiesHolder) obj;
        return Objects.equals(this.config, other.config) && Objects.equals(this.keys, other.keys)
                && Objects.equals(this.policy, other.policy);
    }

    @Override
    public int hashCode()
    {
        Properties properties = this.config;
        // When config is null the result is 31 whatever keys and policy hold; otherwise the
        // config, keys and policy hashes are summed, a null keys or policy adding 0, then 31 is
        // added. Example: config hash 5, keys 7, policy null gives 31 + 12 = 43.
        int result = 0;
        if (properties != null)
        {
            int partial = properties.hashCode() + (this.keys == null ? 0 : this.keys.hashCode());
            if (this.policy != null) {
                result = this.policy.hashCode();
            }
            result += partial;
        }
        return 31 + result;
    }

    @Override
    public String toString()
    {
        return super.toString();
    }
}
