/*
 * Reads and writes ActionImpl.MetadataImpl in the safe-parcel format, using numbered fields inside
 * an object header. Field 1 is an int, fields 2 and 6 are booleans, fields 3 and 4 are strings,
 * field 5 is a byte array, and field 1000 is an int. writeToParcel and createFromParcel must agree
 * on this mapping.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.firebase.appindexing.internal.ActionImpl;

public final class MetadataImplCreator implements Parcelable.Creator {
    public static void writeToParcel(ActionImpl.MetadataImpl appIndexingMetadata, Parcel parcel) {
        // zzcs opens the object header and zzaj closes it with the final size, so all field writes
        // must sit between them.
        int zzcs = zzb.zzcs(parcel);
        zzb.zzc(parcel, 1, appIndexingMetadata.ˏ);
        zzb.zza(parcel, 2, appIndexingMetadata.ˋ);
        zzb.zza(parcel, 3, appIndexingMetadata.ˎ, false);
        zzb.zza(parcel, 4, appIndexingMetadata.ˊ, false);
        zzb.zza(parcel, 5, appIndexingMetadata.ˊॱ, false);
        zzb.zza(parcel, 6, appIndexingMetadata.ʻ);
        zzb.zzc(parcel, 1000, appIndexingMetadata.ॱ);
        zzb.zzaj(parcel, zzcs);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        // zzcr is the end position of this object's data, and the loop reads fields only up to it.
        int zzcr = zza.zzcr(parcel);
        String str = null;
        byte[] bArr = null;
        String str2 = null;
        boolean z = false;
        boolean z2 = false;
        int i2 = 0;
        while (parcel.dataPosition() < zzcr) {
            int zzcq = zza.zzcq(parcel);
            // Unknown field ids fall to default, which skips that field's data.
            switch (zza.zzgu(zzcq)) {
                case 1:
                    i2 = zza.zzg(parcel, zzcq);
                    break;
                case 2:
                    z2 = zza.zzc(parcel, zzcq);
                    break;
                case 3:
                    str2 = zza.zzq(parcel, zzcq);
                    break;
                case 4:
                    str = zza.zzq(parcel, zzcq);
                    break;
                case 5:
                    bArr = zza.zzt(parcel, zzcq);
                    break;
                case 6:
                    z = zza.zzc(parcel, zzcq);
                    break;
                case 1000:
                    i = zza.zzg(parcel, zzcq);
                    break;
                default:
                    zza.zzb(parcel, zzcq);
                    break;
            }
        }
        // A position past zzcr means a read ran past the declared size, so a parcel exception is
        // thrown instead of building the object.
        if (parcel.dataPosition() == zzcr) {
            // The local names do not follow the field ids: str2 holds field 3 and comes before
            // str, which holds field 4. The field 1000 int is passed first.
            return new ActionImpl.MetadataImpl(i, i2, z2, str2, str, bArr, z);
        }
        StringBuilder stringBuilder = new StringBuilder(37);
        stringBuilder.append("Overread allowed size end=").append(zzcr);
        throw new zza.zza(stringBuilder.toString(), parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActionImpl.MetadataImpl[i];
    }
}
