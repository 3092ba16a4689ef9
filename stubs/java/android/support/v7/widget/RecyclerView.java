// Stand-in for the support library's RecyclerView (outside code): a vertical LinearLayout that shows
// every item of its adapter at once, with no recycling.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Lists every item of its adapter one below the other.
 */
public class RecyclerView extends LinearLayout {

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Attaches the adapter, then creates, binds and adds a view for every position, in order, in
     * place of any views shown before.
     */
    public void setAdapter(Adapter adapter) {
        removeAllViews();
        adapter.onAttachedToRecyclerView(this);
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    /**
     * The adapter: supplies the item count and a bound view holder per position.
     */
    public abstract static class Adapter {

        /**
         * The number of items.
         */
        public abstract int getItemCount();

        /**
         * Creates a holder for an item view of the given type in parent.
         */
        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        /**
         * Shows the item at position in holder.
         */
        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /**
         * Called when the adapter is set on recyclerView; does nothing here.
         */
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }
    }

    /**
     * Holds one item's view.
     */
    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
