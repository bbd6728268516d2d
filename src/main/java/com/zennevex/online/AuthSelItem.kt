/*
 * Holds a selectable auth option with an id, a name and an optional type. The parcel constructor
 * reads an int and then two strings, in the same order that writeToParcel writes them. CREATOR
 * rebuilds items through that constructor.
 */
package com.zennevex.online

import android.os.Parcel
import android.os.Parcelable

data class AuthSelItem(var id:Int,var name:String?,var type:String? = ""): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthSelItem> {
        override fun createFromParcel(parcel: Parcel): AuthSelItem {
            return AuthSelItem(parcel)
        }

        override fun newArray(size: Int): Array<AuthSelItem?> {
            return arrayOfNulls(size)
        }
    }
}
