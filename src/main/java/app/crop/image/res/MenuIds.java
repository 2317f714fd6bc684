/*
 * Exposes one constant int id, crop_image_menu, for code that references that menu resource.
 */
package app.crop.image.res;

public final class MenuIds {
    public static final int crop_image_menu = 2131558400;
}
