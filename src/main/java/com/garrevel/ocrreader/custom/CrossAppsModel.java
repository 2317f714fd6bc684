/*
 * Plain data holder for one cross-promoted app entry: a label, a package name and an image string,
 * each with a getter and setter, plus a toString that prints all three.
 */
package com.garrevel.ocrreader.custom;

public class CrossAppsModel {
   public String crosslabel;
   public String crosspackage;
   public String crossImage;

    public String getCrossImage() {
        return crossImage;
    }

    public void setCrossImage(String crossImage) {
        this.crossImage = crossImage;
    }

    public String getCrossLabel() {
        return crosslabel;
    }

    public void setCrossLabel(String crosslabel) {
        this.crosslabel = crosslabel;
    }

    public String getCrossPackage() {
        return crosspackage;
    }

    public void setCrossPackage(String crosspackage) {
        this.crosspackage = crosspackage;
    }

    @Override
    public String toString() {
        // For example, label "Scan", package "a.b" and no image give
        // CrossAppsModel{crosslabel='Scan', crosspackage='a.b', crossImage='null'}.
        return "CrossAppsModel{" +
                "crosslabel='" + crosslabel + '\'' +
                ", crosspackage='" + crosspackage + '\'' +
                ", crossImage='" + crossImage + '\'' +
                '}';
    }
}
