/*
 * Reports device and per-process memory through ActivityManager, reading total RAM once from
 * /proc/meminfo and caching it. Per-process PSS comes from getProcessMemoryInfo, found by
 * reflection, with each Method cached in a static field after first use. Failures are logged
 * through Utils.exceptionMessage and turned into 0, 1 or null.
 */
package com.galranex.galranex.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.text.TextUtils;

import com.galranex.galranex.GalraNex;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

import app.core.FileItem;

public class ProcessHelper {
	public static final String SPF_ITEM_SPLITER = ":";
	public static final long filterSize = 1024l;
	public static final int BUFFER_SIZE = 8192;

	/**
	 * A fresh snapshot is taken on each call; its availMem is in bytes.
	 */
	public static ActivityManager.MemoryInfo getMemoryInfo() {// Memory situation
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		ActivityManager am = (ActivityManager) GalraNex.getAppContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		am.getMemoryInfo(memoryInfo);
		return memoryInfo;
	}

	// Cached total memory in bytes
	private static long sTotalMem = -1l;

	/**
	 * Returns total RAM in bytes; only a positive value is cached, so after a read failure, which
	 * returns 1, the next call reads the file again.
	 */
	public static long getTotalMem() {
		if (sTotalMem > 0)
			return sTotalMem;
		BufferedReader finBr = null;
		try {
			FileReader fr = new FileReader("/proc/meminfo");
			finBr = new BufferedReader(fr, BUFFER_SIZE);
			String line = finBr.readLine();
			long total_size = 0;
			if (!TextUtils.isEmpty(line)) {
				// The first line looks like "MemTotal:  3891200 kB"; the text between the colon
				// and "kB" is trimmed and parsed, giving 3891200.
				String tmpStr = line.substring(line.indexOf(":") + 1,
						line.indexOf("kB"));
				total_size = Integer.valueOf(tmpStr.trim()).intValue();
			}
			finBr.close();
			finBr = null;
			// Shifting left by 10 multiplies by 1024, so 3891200 kB becomes 3,984,588,800 bytes.
			sTotalMem = total_size << 10;
			return sTotalMem;
		} catch (Exception e) {
		}
		return 1l;
	}

	public static int getUsedMemoryPercentage() {
		long total = getTotalMem();
		ActivityManager.MemoryInfo info = getMemoryInfo();
		// Multiplying before dividing keeps integer precision: total 4,000,000,000 and availMem
		// 1,000,000,000 give 3,000,000,000 * 100 / 4,000,000,000 = 75.
		return (int) ((total - info.availMem) * 100 / total);
	}

	public static long getProcessMemory(ActivityManager userService,
			FileItem item) {
		int[] tmpPids = null;
		List<Integer> pids = null;
		int size = pids.size();
		tmpPids = new int[size];
		long totalMem = 0;
		for (int i = 0; i < size; i++)
			tmpPids[i] = pids.get(i);
		try {
			Debug.MemoryInfo[] memoryInfos = getMemoryInfosByPids(userService,
					tmpPids);
			for (int i = 0; i < size; i++)
				totalMem += getTotalPssMemory(memoryInfos[i]);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
		// PSS is reported in kilobytes, so the sum is scaled to bytes.
		totalMem = totalMem * 1024;
		return totalMem;
	}

	private static Method sMethodGetTotalPss = null;

	private static int getTotalPssMemory(Debug.MemoryInfo info) {
		// Reads the total PSS through reflection
		int result = 0;
		try {
			// Looked up once and reused; any failure is logged and the result stays 0.
			if (sMethodGetTotalPss == null) {
				sMethodGetTotalPss = info.getClass().getMethod("getTotalPss");
			}
			result = (Integer) sMethodGetTotalPss.invoke(info);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
		return result;
	}

	private static Method sMethodGetProcessMemoryInfo = null;

	private static Debug.MemoryInfo[] getMemoryInfosByPids(ActivityManager userService,
			int[] tmpProcessesPids) {
		Debug.MemoryInfo[] memoryInfos = null;
		try {
			if (sMethodGetProcessMemoryInfo == null) {
				sMethodGetProcessMemoryInfo = ActivityManager.class
						.getMethod("getProcessMemoryInfo", int[].class);
			}
			// The pid array is cast to Object so invoke passes it as the one int[] argument; on
			// failure null is returned.
			memoryInfos = (Debug.MemoryInfo[]) sMethodGetProcessMemoryInfo
					.invoke(userService, (Object) tmpProcessesPids);
		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
		return memoryInfos;
	}

	public static long[] getDetailMem(int[] tmpPids) {
		if (tmpPids == null || tmpPids.length <= 0)
			return null;
		// Slots hold native, Dalvik and total PSS in kilobytes, summed over all given processes.
		long[] values = new long[3];
		ActivityManager userService = (ActivityManager) GalraNex.getAppContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		Debug.MemoryInfo[] memoryInfos = getMemoryInfosByPids(userService, tmpPids);
		for (Debug.MemoryInfo info : memoryInfos) {
			values[0] += info.nativePss;
			values[1] += info.dalvikPss;
			values[2] += info.getTotalPss();
		}
		return values;
	}
}
