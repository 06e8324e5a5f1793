/*
 * Serializable base for one scanned junk entry: it holds a description as text and as an int id, a
 * byte size, a path, a file name, a label, a category and two flags for children and selection.
 * Byte-size boundaries from 0 to 1024 MB are provided for grouping entries by size. Two entries
 * are equal when their paths match.
 */
package com.galranex.galranex.utils;

import java.io.Serializable;

public abstract class JunkBase implements Serializable {

    private static final long serialVersionUID = -724114721576623522L;
    public static final long JUNK_SIZE_SECTION_0 = 0;
    public static final long JUNK_SIZE_SECTION_50MB = 1024 * 1024 * 50;
    public static final long JUNK_SIZE_SECTION_100MB = 1024 * 1024 * 100;
    public static final long JUNK_SIZE_SECTION_500MB = 1024 * 1024 * 500;
    /**
     * Computed in int arithmetic and then widened; even the largest, 1024 * 1024 * 1024 =
     * 1,073,741,824 bytes, still fits in an int, as does 50 MB = 52,428,800.
     */
    public static final long JUNK_SIZE_SECTION_1024MB = 1024 * 1024 * 1024;


    /**
     * Junk categories; one is stored per entry through setType.
     */
    public enum JUNKTYPE {
        JUNK_TYPE_APK, JUNK_TYPE_SDCACHE, JUNK_TYPE_ADV_FOLDER, JUNK_TYPE_RESIDUAL, JUNK_TYPE_THUMBNAILS, JUNK_TYPE_SYSTEM_CACHE, JUNK_TYPE_EMPTY_FOLDERS
    }

    private String mDes;
    private int mDesId;
    private long mSize;
    private String mPath;
    private String mFileName;
    private JUNKTYPE mType;
    private String mLable;
    /**
     * isChild returns this same flag, so it records whether the entry has children.
     */
    private boolean hasChild;
    /**
     * Protected, unlike the other fields, so subclasses can read or change the selection state
     * directly.
     */
    protected boolean hasChecked;

    public boolean isChild() {
        return hasChild;
    }

    public void setChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public boolean isChecked() {
        return hasChecked;
    }

    public void setChecked(boolean hasChecked) {
        this.hasChecked = hasChecked;
    }

    public String getDes() {
        return mDes;
    }

    public void setDes(String mDes) {
        this.mDes = mDes;
    }

    public int getDesId() {
        return mDesId;
    }

    public void setDesId(int mDesId) {
        this.mDesId = mDesId;
    }

    public long getSize() {
        return mSize;
    }

    public void setSize(long mSize) {
        this.mSize = mSize;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String mPath) {
        this.mPath = mPath;
    }

    public String getLable() {
        return mLable;
    }

    public void setLable(String mLable) {
        this.mLable = mLable;
    }

    public JUNKTYPE getType() {
        return mType;
    }

    public void setType(JUNKTYPE mType) {
        this.mType = mType;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String mFileName) {
        this.mFileName = mFileName;
    }

    @Override
    public boolean equals(Object o) {

        // Only the path counts: size, type and the other fields are ignored, and a null path on
        // the other entry gives false even when this path is null too.
        if (o != null && o instanceof JunkBase) {
            JunkBase tmp = (JunkBase) o;
            if (tmp != null && tmp.getPath() != null
                    && tmp.getPath().equals(this.getPath()))
                return true;

        }
        return false;
    }
}
