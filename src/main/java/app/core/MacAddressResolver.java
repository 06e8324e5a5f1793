/*
 * Has two jobs. As a task continuation it passes faults and cancellations through and otherwise
 * continues the task with the stored callback on the immediate executor. lookupMacAddress reads
 * the kernel ARP table to find the hardware address for an IP address, returning an empty string
 * if the file can't be read or holds no well-formed entry.
 */
package app.core;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public final class MacAddressResolver implements com.facebook.ads.internal.i.c.c.If
{
	private TaskResult request;
	private ArpResponse response;

	private JsonFileIdCallback chain;

	public MacAddressResolver(TaskResult request, JsonFileIdCallback chain)
	{
		this.request = request;
		this.response = null;
		this.chain = chain;
	}

	@Override
	public final TaskResult ˎ(TaskResult request)
	{
		if (request.isFaulted())
			return TaskResult.forError(request.getError());
		if (request.isCancelled())
			return TaskResult.cancelled();

		return request.continueWith(this.chain, TaskResult.IMMEDIATE_EXECUTOR);
	}

	MacAddressResolver() {
		super();
	}

	public static String lookupMacAddress(String ipAddress)
	{
		String hwAddress = "";
		BufferedReader br = null;
		try
		{
			br = new BufferedReader(new FileReader("/proc/net/arp"));
			char[] buf = new char[4096];
			int amt = 0;
			StringBuffer sb = new StringBuffer();
			while ((amt = br.read(buf)) > 0)
			{
				sb.append(buf, 0, amt);
			}
			String[] lines = sb.toString().split("[\\r\\n]+");
			for (String line : lines)
			{
				// The IP address is the first space-separated column and the hardware address the
				// fourth; the header line fails the pattern below.
				String cols[] = line.split(" +");
				if (cols.length >= 4)
				{
					String ip = cols[0];
					String hw = cols[3];
					if (hw.matches("..:..:..:..:..:.."))
					{
						hwAddress = hw;
						if (ip.equalsIgnoreCase(ipAddress))
							break;
					}
				}
			}
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if (br != null)
					br.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		return hwAddress;
	}
}
