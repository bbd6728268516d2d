package com.github.elvivia.utils.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical list layout of the binding adapters' lists.
 */
class WrapperLinearLayoutManager(context: Context) : LinearLayoutManager(context)
