/*
 * Handles uncaught exceptions. It calls CommonQueries.callELDMalfunctionLoggedEventCode, then
 * builds a text report of the throwable and its stack plus its direct cause and that stack. It
 * writes the report to the app's private file stack.trace, then passes the exception on to the
 * previous default handler.
 */
package com.telnovia.v2.utils;

import android.app.Activity;
import android.content.Context;

import com.telnovia.v2.quaries.CommonQueries;

import java.io.FileOutputStream;
import java.io.IOException;

public class TopExceptionHandler implements Thread.UncaughtExceptionHandler {
   private Activity app = null;
   /**
    * Read when this object is created, so if it is then installed as the default handler,
    * delegation still reaches the earlier handler rather than itself.
    */
   private Thread.UncaughtExceptionHandler defaultUEH = Thread.getDefaultUncaughtExceptionHandler();

   public TopExceptionHandler(Activity app) {
       this.app = app;
   }


   @Override
   public void uncaughtException(Thread t, Throwable e) {
       CommonQueries.callELDMalfunctionLoggedEventCode();
       StackTraceElement[] arr = e.getStackTrace();
       String rep = e.toString()+"\n\n";
       rep += "--------- Stack trace ---------\n\n";
       for (int i=0; i<arr.length; i++) {
           rep += "    "+arr[i].toString()+"\n";
       }
       rep += "-------------------------------\n\n";

       // The underlying exception, if any, is found with getCause
       rep += "--------- Cause ---------\n\n";
       Throwable cause = e.getCause();
       if(cause != null) {
           rep += cause.toString() + "\n\n";
           arr = cause.getStackTrace();
           for (int i = 0; i < arr.length; i++) {
               rep += "    " + arr[i].toString() + "\n";
           }
       }
       rep += "-------------------------------\n\n";

       // MODE_PRIVATE replaces any earlier report; an IOException is ignored so the delegation
       // below still runs.
       try {
           FileOutputStream trace = app.openFileOutput("stack.trace",
                   Context.MODE_PRIVATE);
           trace.write(rep.getBytes());
           trace.close();
       } catch(IOException ioe) {
       }

       defaultUEH.uncaughtException(t, e);
   }
}
