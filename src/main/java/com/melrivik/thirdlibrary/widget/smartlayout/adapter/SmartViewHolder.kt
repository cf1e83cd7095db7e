package com.melrivik.thirdlibrary.widget.smartlayout.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The view holder of BaseRecyclerViewAdapter's rows. */
open class SmartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
