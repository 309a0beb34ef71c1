/*
 * Carries one proof-of-delivery record across Android components through Parcel, as eight Strings
 * covering the signee's names, relation and comment plus the signature and image values. The
 * protected constructor reads the strings in the same order writeToParcel writes them, and CREATOR
 * wraps that constructor so the framework can rebuild the object. Nothing here checks or converts
 * the values.
 */
package com.telnovia.v2.dtos.podCompletedBean;

import android.os.Parcel;
import android.os.Parcelable;

public class PODBean  implements Parcelable {

    private String podId;
    private String signeeFName;
    private String signeeLName;
    private String signeeMName;
    private String signeeRelation;
    private String signeeComment;
    private String signature;
    private String physicalPodImage;

    /**
     * This is the only constructor, and it reads in declaration order, where signeeMName follows
     * signeeLName even though its accessors sit at the end of the class. Any change here needs the
     * mirror change in writeToParcel, or every later field shifts.
     */
    protected PODBean(Parcel in) {
        podId = in.readString();
        signeeFName = in.readString();
        signeeLName = in.readString();
        signeeMName = in.readString();
        signeeRelation = in.readString();
        signeeComment = in.readString();
        signature = in.readString();
        physicalPodImage = in.readString();
    }

    /**
     * newArray returns an array of nulls of the requested size, which the framework then fills
     * through createFromParcel.
     */
    public static final Creator<PODBean> CREATOR = new Creator<PODBean>() {
        @Override
        public PODBean createFromParcel(Parcel in) {
            return new PODBean(in);
        }

        @Override
        public PODBean[] newArray(int size) {
            return new PODBean[size];
        }
    };

    public String getPodId() {
        return podId;
    }

    public void setPodId(String podId) {
        this.podId = podId;
    }

    public String getSigneeFName() {
        return signeeFName;
    }

    public void setSigneeFName(String signeeFName) {
        this.signeeFName = signeeFName;
    }

    public String getSigneeLName() {
        return signeeLName;
    }

    public void setSigneeLName(String signeeLName) {
        this.signeeLName = signeeLName;
    }

    public String getSigneeRelation() {
        return signeeRelation;
    }

    public void setSigneeRelation(String signeeRelation) {
        this.signeeRelation = signeeRelation;
    }

    public String getSigneeComment() {
        return signeeComment;
    }

    public void setSigneeComment(String signeeComment) {
        this.signeeComment = signeeComment;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getPhysicalPodImage() {
        return physicalPodImage;
    }

    public void setPhysicalPodImage(String physicalPodImage) {
        this.physicalPodImage = physicalPodImage;
    }

    public String getSigneeMName() {
        return signeeMName;
    }

    public void setSigneeMName(String signeeMName) {
        this.signeeMName = signeeMName;
    }

    /**
     * Zero, since only strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses declaration order again, matching the constructor. Null strings are written and
        // read back as null, so an absent middle name stays absent.
        dest.writeString(podId);
        dest.writeString(signeeFName);
        dest.writeString(signeeLName);
        dest.writeString(signeeMName);
        dest.writeString(signeeRelation);
        dest.writeString(signeeComment);
        dest.writeString(signature);
        dest.writeString(physicalPodImage);
    }
}
