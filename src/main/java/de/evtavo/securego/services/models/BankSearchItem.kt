/*
 * Holds one bank search entry and writes it into an Android Parcel so it can pass between
 * components. writeToParcel and CREATOR.createFromParcel must handle the six fields in the same
 * order, or values land in the wrong properties.
 */
package de.evtavo.securego.services.models

import android.os.Parcel
import android.os.Parcelable

data class BankSearchItem(var blz:String, var bankname:String, var bic:String, var domain:String, var location:String, var participatingSecureGoPlus:Boolean): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.blz)
        dest.writeString(this.bankname)
        dest.writeString(this.bic)
        dest.writeString(this.domain)
        dest.writeString(this.location)
        // The Boolean is stored as an int, 1 for true and 0 for false; on reading, any nonzero
        // value counts as true.
        dest.writeInt(if (this.participatingSecureGoPlus) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankSearchItem> = object : Parcelable.Creator<BankSearchItem> {
            override fun createFromParcel(parcel: Parcel): BankSearchItem {
                // Reads the fields back in write order, turning a null string into an empty one.
                return BankSearchItem(
                    parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BankSearchItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
