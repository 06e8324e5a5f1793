/*
 * Holds content details (title, description, URLs, identifier, type, expiry, index mode, keywords
 * and string metadata) and flattens them into an Android Parcel and back. writeToParcel and the
 * private Parcel constructor must keep exactly the same field order, because Parcel reads are
 * positional.
 */
package io.branch.indexing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.core.UniversalObjectCreator;

public class BranchUniversalObject implements Parcelable {

    public static final Parcelable.Creator CREATOR = new UniversalObjectCreator();

    private final HashMap<String, String> metadata = new HashMap<>();
    private final ArrayList<String> keywords = new ArrayList<>();
    private String title = "";
    private String description = "";
    private String canonicalUrl = "";
    private String imageUrl = "";
    private String canonicalIdentifier = "";
    private int contentIndexMode = Mode.PUBLIC;
    private long expirationTime = 0L;
    private String contentType;

    /**
     * The flags argument is ignored; reading is delegated to the private Parcel constructor.
     */
    public BranchUniversalObject(Parcel src, byte flags) {
        this(src);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.canonicalUrl);
        dest.writeString(this.imageUrl);
        dest.writeString(this.contentType);
        dest.writeString(this.canonicalIdentifier);
        dest.writeLong(this.expirationTime);
        // Stores the mode minus one so that it can serve as an index into Mode.getValues(): PUBLIC
        // (1) is written as 0, and VALUES[0] gives back 1.
        dest.writeInt(this.contentIndexMode - 1);
        dest.writeSerializable(this.keywords);
        // The entry count goes first so that the reader knows how many key and value string pairs
        // follow.
        dest.writeInt(this.metadata.size());

        for (Map.Entry<String, String> entry : this.metadata.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }

    }

    private BranchUniversalObject(Parcel in) {
        this();
        this.title = in.readString();
        this.description = in.readString();
        this.canonicalUrl = in.readString();
        this.imageUrl = in.readString();
        this.contentType = in.readString();
        this.canonicalIdentifier = in.readString();
        this.expirationTime = in.readLong();
        // A stored index outside 0..1 throws ArrayIndexOutOfBoundsException here.
        this.contentIndexMode = Mode.getValues()[in.readInt()];
        ArrayList keywordList = (ArrayList) in.readSerializable();
        this.keywords.addAll(keywordList);
        int metadataItems = in.readInt();

        for (int i = 0; i < metadataItems; ++i) {
            this.metadata.put(in.readString(), in.readString());
        }

    }

    public BranchUniversalObject() {
    }

    public static final class Mode {
        public static final int PUBLIC = 1;

        private static final int[] VALUES = new int[]{1, 2};

        public static int[] getValues() {
            // A copy is returned, so callers cannot change the shared table.
            return VALUES.clone();
        }

        protected Mode() {
        }
    }
}
