/*
 * Describes which flow the transaction-code screen runs, and travels as a Parcelable in its
 * arguments. Three kinds carry no data and are kept as singletons: each writes one placeholder
 * int, and its Creator reads that int back and returns INSTANCE. After parceling they are
 * therefore still the same object, so the identity-based equality checks in the fragment keep
 * matching. MessageUseCase carries a nullable Integer and compares by value.
 */
package de.evtavo.securego.screens.transactioncode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.crash.t_2;

public abstract class UseCase implements Parcelable {

    /**
     * Subclasses call super(null) to reach the private constructor through this one, and the
     * marker argument is ignored.
     */
    public UseCase(DefaultConstructorMarker marker) {
        this();
    }

    private UseCase() {
    }

    public static final class MessageUseCase extends UseCase {
        public static final Parcelable.Creator<MessageUseCase> CREATOR = new Parcelable.Creator<MessageUseCase>() {
            @Override
            public MessageUseCase createFromParcel(Parcel parcel) {
                // Reads the flag written by writeToParcel. A 0 means null and reading stops there;
                // any other value is followed by the number itself.
                return new MessageUseCase(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            }

            @Override
            public MessageUseCase[] newArray(int size) {
                return new MessageUseCase[size];
            }
        };
        public final Integer messageRes;

        public MessageUseCase(Integer num) {
            super(null);
            this.messageRes = num;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i2) {
            Integer num = this.messageRes;
            if (num == null) {
                parcel.writeInt(0);
                return;
            }
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }

        @Override
        public int hashCode() {
            // Matches equals: a null messageRes hashes to 0, and a present one hashes through
            // Integer.hashCode to the number itself, so 7 hashes to 7.
            Integer num = this.messageRes;
            if (num == null) {
                return 0;
            }
            return num.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MessageUseCase)) {
                return false;
            }
            MessageUseCase messageUseCase = (MessageUseCase) other;
            // Two MessageUseCases are equal when their messageRes values are equal, including when
            // both are null.
            if (!Objects.equals(this.messageRes, messageUseCase.messageRes)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            // The text before the value comes from t_2.a, and the string closes with ')'.
            return t_2.a(5980) + this.messageRes + ')';
        }
    }

    public static final class DefaultUseCase extends UseCase {
        /**
         * Its Creator returns this object. equals is not overridden, so this object equals only
         * itself, and an instance made with the public constructor does not equal it.
         */
        public static final DefaultUseCase INSTANCE = new DefaultUseCase();
        public static final Parcelable.Creator<DefaultUseCase> CREATOR = new Parcelable.Creator<DefaultUseCase>() {
            @Override
            public DefaultUseCase createFromParcel(Parcel parcel) {
                // Consumes the placeholder int written by writeToParcel and discards its value,
                // which keeps the parcel position aligned.
                parcel.readInt();
                return DefaultUseCase.INSTANCE;
            }

            @Override
            public DefaultUseCase[] newArray(int size) {
                return new DefaultUseCase[size];
            }
        };

        public DefaultUseCase() {
            super(null);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i2) {
            parcel.writeInt(1);
        }
    }

    public static final class NewFunctionalityUseCase extends UseCase {
        /**
         * The fragment compares use cases against this object. Since equals is identity, a new
         * instance from the public constructor would not match it.
         */
        public static final NewFunctionalityUseCase INSTANCE = new NewFunctionalityUseCase();
        public static final Parcelable.Creator<NewFunctionalityUseCase> CREATOR = new Parcelable.Creator<NewFunctionalityUseCase>() {
            @Override
            public NewFunctionalityUseCase createFromParcel(Parcel parcel) {
                parcel.readInt();
                return NewFunctionalityUseCase.INSTANCE;
            }

            @Override
            public NewFunctionalityUseCase[] newArray(int size) {
                return new NewFunctionalityUseCase[size];
            }
        };

        public NewFunctionalityUseCase() {
            super(null);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i2) {
            parcel.writeInt(1);
        }
    }

    public static final class PostTanUseCase extends UseCase {
        /**
         * The fragment's submit and create paths compare against this object. A separately
         * constructed PostTanUseCase would not equal it.
         */
        public static final PostTanUseCase INSTANCE = new PostTanUseCase();
        public static final Parcelable.Creator<PostTanUseCase> CREATOR = new Parcelable.Creator<PostTanUseCase>() {
            @Override
            public PostTanUseCase createFromParcel(Parcel parcel) {
                parcel.readInt();
                return PostTanUseCase.INSTANCE;
            }

            @Override
            public PostTanUseCase[] newArray(int size) {
                return new PostTanUseCase[size];
            }
        };

        public PostTanUseCase() {
            super(null);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i2) {
            parcel.writeInt(1);
        }
    }
}
