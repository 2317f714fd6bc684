package app.ui.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Depth transform: the page on the left slides out as usual, the page on the right waits behind
 * it, faded and scaled down by its offset, and pages further away are hidden.
 */
public class BasePageTransformer implements ViewPager.PageTransformer
{
    public static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage (View page, float position)
    {
        // Only alpha changes for pages more than one width away. Their scale and translation stay
        // as last set.
        if (position < -1 || position > 1)
        {
            page.setAlpha (0f);
        }
        else if (position <= 0)
        {
            // Every property is reset, because a page that moves here from the right still carries
            // its shrunk scale and shifted translation.
            page.setAlpha (1f);
            page.setTranslationX (0f);
            page.setScaleX (1f);
            page.setScaleY (1f);
        }
        else
        {
            // Counter the default slide so the page stays put behind the one leaving.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setAlpha (1 - position);
            page.setTranslationX (page.getWidth () * -position);
            page.setScaleX (scale);
            page.setScaleY (scale);
        }
    }
}
