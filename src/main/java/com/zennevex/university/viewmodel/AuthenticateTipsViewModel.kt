/*
 * Holds three observable View visibility values for data binding; the button starts visible and
 * the other two start hidden.
 */
package com.zennevex.university.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class AuthenticateTipsViewModel : ViewModel() {
    var btnVisible = ObservableField<Int>(View.VISIBLE)

    var newVisible = ObservableField<Int>(View.GONE)
    var oldVisible = ObservableField<Int>(View.GONE)
}
