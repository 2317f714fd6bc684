/*
 * Declares a page transformer that adds nothing of its own to BasePageTransformer; PrivacyActivity
 * sets it on its welcome ViewPager.
 */
package app.ui.transform;

public class DepthPageTransformer extends BasePageTransformer
{

}
