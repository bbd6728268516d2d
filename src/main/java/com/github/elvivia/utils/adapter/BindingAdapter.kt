/*
 * Registers its list callback only while attached to a RecyclerView, turning each list edit into
 * the matching notify call. The view type is the layout id, and onCreateViewHolder inflates
 * whatever id it gets, so a subclass that returns another id per row from getItemViewType picks
 * that row's layout. onBindViewHolder then fills the inflated binding from the list and the
 * handler.
 */
package com.github.elvivia.utils.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.github.elvivia.utils.adapter.interfaces.BaseClickListener
import com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType

/**
 * Binds every row of an observable list to one layout and follows the list's changes; each row's
 * binding gets the row as viewModel and the handler as eventHandler.
 */
open class BindingAdapter(
    @LayoutRes private val layoutRes: Int,
    private val eventHandler: BaseClickListener?,
    items: ObservableArrayList<out BindingAdapterItemType>
) : RecyclerView.Adapter<BindingAdapter.BindingHolder>() {

    /**
     * The cast turns a list of some subtype into the element type that the callback's type asks
     * for; this class only reads from the list.
     */
    @Suppress("UNCHECKED_CAST")
    protected val items = items as ObservableList<BindingAdapterItemType>

    private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<BindingAdapterItemType>>() {
        override fun onChanged(sender: ObservableList<BindingAdapterItemType>) = notifyDataSetChanged()

        override fun onItemRangeChanged(sender: ObservableList<BindingAdapterItemType>, start: Int, count: Int) =
            notifyItemRangeChanged(start, count)

        override fun onItemRangeInserted(sender: ObservableList<BindingAdapterItemType>, start: Int, count: Int) =
            notifyItemRangeInserted(start, count)

        // A move of a whole range has no single notify call here, so the list is redrawn in full.
        override fun onItemRangeMoved(sender: ObservableList<BindingAdapterItemType>, from: Int, to: Int, count: Int) =
            notifyDataSetChanged()

        override fun onItemRangeRemoved(sender: ObservableList<BindingAdapterItemType>, start: Int, count: Int) =
            notifyItemRangeRemoved(start, count)
    }

    /**
     * Registering on attach and removing on detach keeps the list from holding the adapter after
     * its RecyclerView lets it go.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        items.addOnListChangedCallback(listCallback)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        items.removeOnListChangedCallback(listCallback)
    }

    /**
     * Every row gets the same id, for example the layout passed in, so all view holders inflate
     * that one layout.
     */
    override fun getItemViewType(position: Int): Int = layoutRes

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // binding variable ids of the row (viewModel) and of its handler (eventHandler)
        holder.binding.setVariable(12, items[position])
        holder.binding.setVariable(5, eventHandler)
        // Applies the new values now rather than on the next frame, so a recycled row doesn't
        // briefly show its previous item.
        holder.binding.executePendingBindings()
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
