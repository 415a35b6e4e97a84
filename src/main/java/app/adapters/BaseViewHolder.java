/*
 * An empty abstract base for RecyclerView adapters that adds no members.
 */
package app.adapters;

public abstract class BaseViewHolder extends androidx.recyclerview.widget.RecyclerView.Adapter {}
