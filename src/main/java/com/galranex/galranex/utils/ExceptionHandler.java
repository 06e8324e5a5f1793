/*
 * Handles a thread's uncaught exception by building a plain-text crash report and then ending the
 * process. uncaughtException collects the full stack trace, device and firmware fields from Build,
 * the screen size and an ID from Utils.getDeviceID. It also adds the package and class name of the
 * Activity given to the constructor. The report is written through Utils.SystemPrintln, and
 * control never returns to the failing thread.
 */
package com.galranex.galranex.utils;

import android.app.Activity;
import android.os.Build;
import android.os.Process;
import android.util.DisplayMetrics;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

	/**
	 * Source of the package name, local class name and display metrics read at crash time; held
	 * for the handler's lifetime.
	 */
	private final Activity myContext;
	private final String LINE_SEPARATOR = "\n";

	public ExceptionHandler(Activity context) {
		myContext = context;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable exception) {
		String packageName = myContext.getPackageName();
		String className = myContext.getLocalClassName();
		StringWriter stackTrace = new StringWriter();
		// printStackTrace writes the whole trace, including nested causes, into the StringWriter,
		// which becomes the report's first section.
		exception.printStackTrace(new PrintWriter(stackTrace));
		DisplayMetrics displayMetrics = myContext.getResources().getDisplayMetrics();

		String errorReport = stackTrace.toString();
		String brand = Build.BRAND;
		String device = Build.DEVICE;
		String model = Build.MODEL;
		String id = Build.ID;
		String product = Build.PRODUCT;
		// For a 1080 by 1920 screen this yields "1080X1920 Pixels".
		String size = displayMetrics.widthPixels + "X" + displayMetrics.heightPixels + " Pixels";
		String deviceID = Utils.getDeviceID();
		
		String sdk = Build.VERSION.SDK;
	    String release = Build.VERSION.RELEASE;
	    String incremental = Build.VERSION.INCREMENTAL;
	   
	    // Fall back to the exception itself when it has no cause
	    Throwable source = exception.getCause() != null ? exception.getCause() : exception;
	    // Top frame of the cause, or of the exception itself; an empty stack trace would make
	    // index 0 throw inside the handler.
	    int lineNumber = source.getStackTrace()[0].getLineNumber();
	    
	    StringBuilder faultMessage = new StringBuilder();
	    faultMessage.append("************ CAUSE OF ERROR ************\n\n");
	    faultMessage.append(errorReport);
	    faultMessage.append("\n************ DEVICE INFORMATION ***********\n");
	    faultMessage.append("Brand: ");
	    faultMessage.append(brand);
	    faultMessage.append("\n");
	    faultMessage.append("Device: ");
	    faultMessage.append(device);
	    faultMessage.append("\n");
	    faultMessage.append("Model: ");
	    faultMessage.append(model);
	    faultMessage.append("\n");
	    faultMessage.append("Id: ");
	    faultMessage.append(id);
	    faultMessage.append("\n");
	    faultMessage.append("Product: ");
	    faultMessage.append(product);
	    faultMessage.append("\n");
	    faultMessage.append("Screen Size: ");
	    faultMessage.append(size);
	    faultMessage.append("\n");
	    faultMessage.append("Device Id : ");
	    faultMessage.append(deviceID);
	    faultMessage.append("\n");
	    faultMessage.append("\n************ FIRMWARE ************\n");
	    faultMessage.append("SDK: ");
	    faultMessage.append(sdk);
	    faultMessage.append("\n");
	    faultMessage.append("Release: ");
	    faultMessage.append(release);
	    faultMessage.append("\n");
	    faultMessage.append("Incremental: ");
	    faultMessage.append(incremental);
	    faultMessage.append("\n");
	    faultMessage.append("\n************ Exception At ************\n");
	    faultMessage.append("Package Name ");
	    faultMessage.append(packageName);
	    faultMessage.append("\n");
	    faultMessage.append("Class Name: ");
	    faultMessage.append(className);
	    faultMessage.append("\n");
	    faultMessage.append("Line Number: ");
	    faultMessage.append(lineNumber);
	    faultMessage.append("\n");

		// The report is only printed here; nothing in this method stores or sends it.
		Utils.SystemPrintln("ExceptionHandler.uncaughtException()==> "
				+ faultMessage.toString() );

		// The process is killed outright instead of passing the exception to any earlier handler;
		// System.exit(10) follows the kill call.
		Process.killProcess(Process.myPid());
		System.exit(10);

	}

}
