package com.melrivik.thirdlibrary.widget.smartlayout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.base.core.util.asItemList

/**
 * The unchecked casts hold because every holder comes from inflateViewHolder, which returns a
 * SmartViewHolder.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseRecyclerViewAdapter<T>(data: List<T>?, var layoutRes: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: List<T>? = null

    init {
        if (data!=null) {
            this.data = data
        }
    }

    open fun inflateViewHolder(parent: ViewGroup): SmartViewHolder {
        return SmartViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }

    abstract fun bindItem(holder: SmartViewHolder?, item: T,position:Int)

    /**
     * A null or empty list gives a count of zero, so onBindViewHolder is never reached while data
     * is null.
     */
    override fun getItemCount(): Int {
        return data?.asItemList()?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as SmartViewHolder) {
            bindItem(this, data!![position],position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent)
    }


}
