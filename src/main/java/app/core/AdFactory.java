/*
 * Keeps a static registry of ad descriptors whose adapter class fits the supertype required for
 * their placement, and builds ad instances from it by reflection. The static initializer fills the
 * registry once, when the class loads. createAd turns a string id into an AdId, finds the
 * descriptor with that id and placement, and instantiates its adapter class, returning null on any
 * failure. getPlacementIds joins the ids registered for a placement and caches that string per
 * placement.
 */
package app.core;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A factory to create a given ad through an id. 
 */
public final class AdFactory
{
	/**
	 * Filled only by the static initializer below; the other methods only read it.
	 */
	private static final HashSet registeredAds = new HashSet();
	/**
	 * Maps a Placement to its joined id string, computed on the first request for that placement.
	 */
	private static final ConcurrentHashMap resolvedCache = new ConcurrentHashMap();

	static
	{
		Iterator iter = AdDescriptor.getAll().iterator();
		while (iter.hasNext())
		{
			AdDescriptor ad = (AdDescriptor) iter.next();

			Class superClass = null;
			// Each placement maps to the type its adapter must extend or implement; any other
			// placement gets no supertype, and its descriptor is skipped.
			switch (ad.placement)
			{
				case INTERSTITIAL:
					superClass = InterstitialAdapter.class;
					break;
				case BANNER:
					superClass = BannerAdapter.class;
					break;
				case NATIVE:
					superClass = AdContent.class;
					break;
				default:
					break;
			}
			if (superClass == null)
				continue;

			Class adClass = ad.adapterClass;
			if (adClass == null)
			{
				try
				{
					adClass = Class.forName(null);
				}
				catch (ClassNotFoundException e)
				{
				}
			}

			// A descriptor is registered only if it has an adapter class that is a subtype of its
			// placement's required type.
			if ((adClass != null) && (superClass.isAssignableFrom(adClass)))
				registeredAds.add(ad);
		}
	}

	private static Ad createAdInstance(AdId ad, Placement placement)
	{
		Ad result = null;
		try
		{
			Iterator iter = registeredAds.iterator();

			AdDescriptor desc = null;
			while (iter.hasNext())
			{
				AdDescriptor candidate = (AdDescriptor) iter.next();
				// The first descriptor matching both id and placement is used; HashSet iteration
				// order is unspecified, so among duplicates any one may be chosen.
				if ((candidate.adId == ad) && (candidate.placement == placement))
				{
					desc = candidate;
					break;
				}
			}
			if ((desc != null) && (registeredAds.contains(desc)))
			{
				Class cls = desc.adapterClass;
				if (cls == null)
				{
					cls = Class.forName(null);
				}

				// Uses the no-arg constructor; any reflection error or failed cast to Ad is
				// caught, printed, and leaves the result null.
				result = (Ad) cls.newInstance();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	public static Ad createAd(String ad, Placement placement)
	{
		return createAdInstance(AdId.fromString(ad), placement);
	}

	public static String getPlacementIds(Placement placement)
	{
		if (resolvedCache.containsKey(placement))
		{
			return (String) resolvedCache.get(placement);
		}
		HashSet ids = new HashSet();
		Iterator iter = registeredAds.iterator();
		while (iter.hasNext())
		{
			AdDescriptor desc = (AdDescriptor) iter.next();
			if (desc.placement == placement)
			{
				ids.add(desc.adId.toString());
			}
		}
		// Ids are gathered in a set first, so an id registered twice appears only once in the
		// joined string.
		String result = SyncHelper.joinSet(ids, ",");
		resolvedCache.put(placement, result);
		return result;
	}
}
