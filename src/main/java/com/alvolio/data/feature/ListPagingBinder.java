/*
 * Extends the load-state contract with attaching to an r_2 and a RecyclerView, refreshing, and
 * exposing pagingData as lists.
 */
package com.alvolio.data.feature;

import af.m0_2;

import androidx.lifecycle.r_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ListPagingBinder<T> extends PagingStateHolder {

    void attach(r_2 lifecycleOwner, RecyclerView recyclerView);

    void refresh();

    m0_2<List<T>> pagingData();
}
