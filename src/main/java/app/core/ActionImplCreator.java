/*
 * Reads and writes ActionImpl objects in the safe-parcel format, where each field is stored under
 * a numbered field id inside an object header. writeToParcel emits field ids 1 to 6 and 1000, and
 * createFromParcel walks them back into constructor arguments. Ids 1 to 4 and 6 are strings, id 5
 * is a nested MetadataImpl, and id 1000 is an int. Both methods must keep the same id-to-field
 * mapping, or values land in the wrong fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.firebase.appindexing.internal.ActionImpl;

public final class ActionImplCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // zzcr is the end position of this object's data, read from its header, and the loop stops
        // there.
        int zzcr = zza.zzcr(parcel);
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        ActionImpl.MetadataImpl metadata = null;
        String str5 = null;
        while (parcel.dataPosition() < zzcr) {
            int zzcq = zza.zzcq(parcel);
            // zzgu takes the field id out of the field header zzcq. Unknown ids go to default,
            // which skips that field's data instead of failing.
            switch (zza.zzgu(zzcq)) {
                case 1:
                    str = zza.zzq(parcel, zzcq);
                    break;
                case 2:
                    str2 = zza.zzq(parcel, zzcq);
                    break;
                case 3:
                    str3 = zza.zzq(parcel, zzcq);
                    break;
                case 4:
                    str4 = zza.zzq(parcel, zzcq);
                    break;
                case 5:
                    metadata = (ActionImpl.MetadataImpl) zza.zza(parcel, zzcq, ActionImpl.MetadataImpl.CREATOR);
                    break;
                case 6:
                    str5 = zza.zzq(parcel, zzcq);
                    break;
                case 1000:
                    i = zza.zzg(parcel, zzcq);
                    break;
                default:
                    zza.zzb(parcel, zzcq);
                    break;
            }
        }
        // If the position ends past zzcr, a field read ran beyond the declared size, and a parcel
        // exception is thrown instead of building the object.
        if (parcel.dataPosition() == zzcr) {
            // The argument order is not the field id order: the id 1000 int comes first.
            return new ActionImpl(i, str, str2, str3, str4, metadata, str5);
        }
        StringBuilder stringBuilder = new StringBuilder(37);
        stringBuilder.append("Overread allowed size end=").append(zzcr);
        throw new zza.zza(stringBuilder.toString(), parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActionImpl[i];
    }

    public static void writeToParcel(ActionImpl action, Parcel parcel, int i) {
        // zzcs opens the object header and zzaj closes it with the final size, so every field
        // write must sit between these two calls.
        int zzcs = zzb.zzcs(parcel);
        zzb.zza(parcel, 1, action.ˎ, false);
        zzb.zza(parcel, 2, action.ˊ, false);
        zzb.zza(parcel, 3, action.ॱ, false);
        zzb.zza(parcel, 4, action.ˋ, false);
        // The flags value i is passed on to the nested parcelable's write.
        zzb.zza(parcel, 5, action.ˊॱ, i, false);
        zzb.zza(parcel, 6, action.ʻ, false);
        zzb.zzc(parcel, 1000, action.ˏ);
        zzb.zzaj(parcel, zzcs);
    }
}
