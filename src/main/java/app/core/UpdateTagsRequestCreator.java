/*
 * Parcelable creator for UpdateTagsRequest. writeToParcel stores a string under id 1, two further
 * fields under ids 2 and 3, and the version code under id 1000. createFromParcel reads them back
 * by id into a new request.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.firebase.appindexing.internal.UpdateTagsRequest;

public final class UpdateTagsRequestCreator
        implements Parcelable.Creator
{
  public static void writeToParcel(UpdateTagsRequest request, Parcel parcel)
  {
    int start = zzb.zzcs(parcel);
    zzb.zza(parcel, 1, request.ˏ, false);
    zzb.zza(parcel, 2, request.ˎ, false);
    zzb.zza(parcel, 3, request.ॱ, false);
    zzb.zzc(parcel, 1000, request.ˋ);
    zzb.zzaj(parcel, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    String[] field3 = null;
    int end = zza.zzcr(parcel);
    int versionCode = 0;
    String[] field2 = null;
    String field1 = null;
    while (parcel.dataPosition() < end)
    {
      // Headers may come in any order; each one's id selects the field it fills.
      int header = zza.zzcq(parcel);
      switch (zza.zzgu(header))
      {
        default:
          // Ids not listed are handed to zzb, so unknown fields do not stop parsing.
          zza.zzb(parcel, header);
          break;
        case 1000:
          versionCode = zza.zzg(parcel, header);
          break;
        case 1:
          field1 = zza.zzq(parcel, header);
          break;
        case 2:
          // Ids 2 and 3 are both read as String arrays.
          field2 = zza.zzac(parcel, header);
          break;
        case 3:
          field3 = zza.zzac(parcel, header);
          break;
      }
    }
    // Ending anywhere but exactly at end means a field overran the declared size, so parsing
    // throws zza_2.
    if (parcel.dataPosition() != end) {
      throw new zza.zza_2(
        new StringBuilder(37).append("Overread allowed size end=").append(end).toString(),
        parcel);
    }
    // Any id absent from the parcel leaves its field null, or versionCode 0.
    return new UpdateTagsRequest(versionCode, field1, field2, field3);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new UpdateTagsRequest[size];
  }
}
