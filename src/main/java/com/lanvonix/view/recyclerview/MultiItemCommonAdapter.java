/*
 * Adapter base that starts with an empty ArrayList, a null context and layout id 0.
 */
package com.lanvonix.view.recyclerview;

public abstract class MultiItemCommonAdapter<T> extends RecyclerViewAdapter<T>
{
    protected MultiItemCommonAdapter()
    {
        super(null, 0, new java.util.ArrayList<T>());
    }

}
