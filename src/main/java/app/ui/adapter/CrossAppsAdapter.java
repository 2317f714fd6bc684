/*
 * Shows a list of CrossAppsModel items in a RecyclerView. Each row is inflated from the layout id
 * given at construction, with a label from the model and an image that Glide loads from the
 * model's image string. A tap on a row goes through its PromoViewHolder to the ItemClickListener,
 * which is the Context passed in, cast at construction. MainActivity is one implementer, and it
 * opens the store page for the tapped model's package.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;
import com.garrevel.ocrreader.custom.CrossAppsModel;

import java.util.List;

public class CrossAppsAdapter extends RecyclerView.Adapter
{
    public List<CrossAppsModel> items;
    public ItemClickListener listener;
    public int layoutResId;
    public Context context;

    @Override
    public int getItemCount ()
    {
        // A null list counts as empty instead of throwing.
        return items == null ? 0 : items.size ();
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only ever creates PromoViewHolder instances.
        PromoViewHolder promoViewHolder = (PromoViewHolder) holder;

        CrossAppsModel promoModel = items.get (position);
        promoViewHolder.label.setText (promoModel.getCrossLabel ());

        // Load the promo image into the logo view
        String crossImage = promoModel.getCrossImage ();
        ImageView logo = promoViewHolder.logo;
        // The image string is passed straight to Glide as its source, and the request is tied to
        // the adapter's context.
        Glide.with (this.context).load (crossImage).into (logo);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, final int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the root's layout params are applied.
        View view = LayoutInflater.from (parent.getContext ()).inflate (layoutResId, parent, false);
        return new PromoViewHolder (view);
    }

    public CrossAppsAdapter (int layoutResId, List<CrossAppsModel> items, Context context)
    {
        this.layoutResId = layoutResId;
        this.items = items;
        this.context = context;
        // The context must implement ItemClickListener, or this cast throws ClassCastException
        // when the adapter is built.
        listener = (ItemClickListener) context;
    }

    public interface ItemClickListener
    {
        /**
         * Receives the adapter position and the model found at that position in items.
         */
        void onItemClick (int position, CrossAppsModel model);
    }

    public class PromoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView label;
        public ImageView logo;

        public PromoViewHolder (View itemView)
        {
            super (itemView);
            // The whole row view is the click target, not only the label or the logo.
            itemView.setOnClickListener (this);
            label = itemView.findViewById (R.id.promo_label);
            logo = itemView.findViewById (R.id.promo_logo);
        }

        @Override
        public void onClick (View v)
        {
            // The position is read at click time so it matches the current list rather than the
            // position at bind time.
            listener.onItemClick (getAdapterPosition (), items.get (getAdapterPosition ()));
        }
    }
}
