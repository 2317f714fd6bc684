package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.b.a.h;
import c.b.a.i;
import c.b.a.m.f_2;
import c.b.a.m.t.c.l;
import c.b.a.m.t.c.q;
import c.b.a.q.h.e_2;
import c.b.a.s.j;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;
import com.garrevel.ocrreader.custom.CrossAppsModel;

import java.util.List;

/**
 * Shows promo apps in a RecyclerView, and every row inflates the one layout given as layoutResId.
 * Row clicks go to the context passed in, which must implement ItemClickListener.
 */
public class CrossAppsAdapter extends RecyclerView.Adapter
{
    public List<CrossAppsModel> items;
    public ItemClickListener listener;
    public int layoutResId;
    public Context context;

    @Override
    public int getItemCount ()
    {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return items == null ? 0 : items.size ();
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position)
    {
        PromoViewHolder promoViewHolder = (PromoViewHolder) holder;

        CrossAppsModel promoModel = items.get (position);
        promoViewHolder.label.setText (promoModel.getCrossLabel ());

        // Load the promo image into the logo view
        i requestManager = c.b.a.b_2.d (this.context);
        String crossImage = promoModel.getCrossImage ();
        // The builder is created for Drawable.class.
        h requestBuilder = new h (requestManager.a, requestManager, Drawable.class, requestManager.b);
        requestBuilder.F = crossImage;
        requestBuilder.I = true;
        ImageView logo = promoViewHolder.logo;
        j.a ();
        f_2.c (logo, "Argument must not be null");

        // Pick the transformation that matches the view's scale type
        c.b.a.q.a options = requestBuilder;
        // A scale-type transformation is added only when this whole condition holds. If it fails,
        // or the scale type has no case below, options stays requestBuilder itself.
        if (!c.b.a.q.a.f (requestBuilder.a_5, 2048) && requestBuilder.n && logo.getScaleType () != null)
        {
            switch (logo.getScaleType ())
            {
                case CENTER_CROP:
                    options = requestBuilder.c_5 ().g (l.c_4, new c.b.a.m.t.c.i ());
                    break;
                case CENTER_INSIDE:
                    options = requestBuilder.c_5 ().g (l.b, new c.b.a.m.t.c.j ());
                    // CENTER_INSIDE and FIT_XY get the same pair of arguments here.
                    options.y = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = requestBuilder.c_5 ().g (l.a, new q ());
                    options.y = true;
                    break;
                case FIT_XY:
                    options = requestBuilder.c_5 ().g (l.b, new c.b.a.m.t.c.j ());
                    options.y = true;
                    break;
                default:
                    break;
            }
        }

        Class transcodeClass = requestBuilder.C;
        e_2 target;
        // The target follows the builder's result class: Bitmap gets one view target, and any
        // Drawable subtype gets another. Any other class throws IllegalArgumentException.
        if (Bitmap.class.equals (transcodeClass))
        {
            target = new c.b.a.q.h.b_2 (logo);
        }
        else
        {
            if (!Drawable.class.isAssignableFrom (transcodeClass))
            {
                throw new IllegalArgumentException ("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new c.b.a.q.h.d_2 (logo);
        }
        requestBuilder.s (target, null, options, c.b.a.s.e_2.a);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, final int viewType)
    {
        // attachToRoot is false because RecyclerView attaches rows itself. Passing parent still
        // lets the row XML's layout params apply.
        View view = LayoutInflater.from (parent.getContext ()).inflate (layoutResId, parent, false);
        return new PromoViewHolder (view);
    }

    public CrossAppsAdapter (int layoutResId, List<CrossAppsModel> items, Context context)
    {
        this.layoutResId = layoutResId;
        this.items = items;
        this.context = context;
        // The cast fails with ClassCastException here, at construction, when the context does not
        // implement ItemClickListener.
        listener = (ItemClickListener) context;
    }

    public interface ItemClickListener
    {
        void onItemClick (int position, CrossAppsModel model);
    }

    public class PromoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView label;
        public ImageView logo;

        public PromoViewHolder (View itemView)
        {
            super (itemView);
            itemView.setOnClickListener (this);
            label = itemView.findViewById (R.id.promo_label);
            logo = itemView.findViewById (R.id.promo_logo);
        }

        @Override
        public void onClick (View v)
        {
            // This reads the holder's current adapter position, so a row that moved after binding
            // still maps to its own item.
            listener.onItemClick (getAdapterPosition (), items.get (getAdapterPosition ()));
        }
    }
}
