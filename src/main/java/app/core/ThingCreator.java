/*
 * Parcelable creator for Thing in the safe-parcel layout. writeToParcel puts four fields under ids
 * 1 to 4 and the version code under id 1000, between the zzcs and zzaj calls. createFromParcel
 * reads them back by id, in whatever order the headers appear.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.firebase.appindexing.internal.Thing;

public final class ThingCreator
        implements Parcelable.Creator
{
  public static void writeToParcel(Thing thing, Parcel parcel, int flags)
  {
    // The position returned here is passed to zzaj at the end so that the written block can be
    // closed.
    int start = zzb.zzcs(parcel);
    zzb.zza(parcel, 1, thing.ॱ, false);
    zzb.zza(parcel, 2, thing.ˏ, flags, false);
    zzb.zza(parcel, 3, thing.ˎ, false);
    zzb.zza(parcel, 4, thing.ˋ, false);
    zzb.zzc(parcel, 1000, thing.ˊ);
    zzb.zzaj(parcel, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    Bundle bundle = null;
    String field3 = null;
    // The loop below reads headers only up to this end position.
    int end = zza.zzcr(parcel);
    int versionCode = 0;
    Thing.Metadata metadata = null;
    String field4 = null;
    while (parcel.dataPosition() < end)
    {
      int header = zza.zzcq(parcel);
      switch (zza.zzgu(header))
      {
        default:
          // Unknown ids are passed to zzb, so extra fields in the parcel do not stop parsing.
          zza.zzb(parcel, header);
          break;
        case 1000:
          versionCode = zza.zzg(parcel, header);
          break;
        case 3:
          field3 = zza.zzq(parcel, header);
          break;
        case 4:
          field4 = zza.zzq(parcel, header);
          break;
        case 2:
          metadata = zza.zza(parcel, header, Thing.Metadata.CREATOR);
          break;
        case 1:
          bundle = zza.zzs(parcel, header);
          break;
      }
    }
    // Stopping anywhere other than exactly at end means a field read past the declared size, so
    // parsing throws zza_2 instead of returning a partly read Thing.
    if (parcel.dataPosition() != end) {
      throw new zza.zza_2(
        new StringBuilder(37).append("Overread allowed size end=").append(end).toString(),
        parcel);
    }
    // Fields missing from the parcel stay null, and versionCode stays 0.
    return new Thing(versionCode, bundle, metadata, field3, field4);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new Thing[size];
  }
}
