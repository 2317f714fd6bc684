/*
 * Two-level data holder: ResponseModel carries one PromotionModel in CrossPromotion, and that
 * holds the list of CrossAppsModel entries in CrossApps. Both toString methods start with
 * "ResponseModel{", so the whole prints as
 * ResponseModel{CrossPromotion=ResponseModel{CrossApps=[...]}}.
 */
package com.garrevel.ocrreader.custom;

import java.util.List;

public class ResponseModel {

    public PromotionModel CrossPromotion;

    public PromotionModel getCrossPromotion() {
        return CrossPromotion;
    }

    public void setCrossPromotion(PromotionModel CrossPromotion) {
        this.CrossPromotion = CrossPromotion;
    }

    @Override
    public String toString() {
        return "ResponseModel{" +
                "CrossPromotion=" + CrossPromotion +
                '}';
    }

    /**
     * Static, so a PromotionModel can be created without an enclosing ResponseModel instance.
     */
    public static class PromotionModel {
        public List<CrossAppsModel> CrossApps;

        public List<CrossAppsModel> getCrossApps() {
            return CrossApps;
        }

        public void setCrossApps(List<CrossAppsModel> CrossApps) {
            this.CrossApps = CrossApps;
        }

        @Override
        public String toString() {
            return "ResponseModel{" +
                    "CrossApps=" + CrossApps +
                    '}';
        }
    }
}
