/*
 * Handles the body of the version request started by Services.volleyGet. It reads currentVersion
 * and compares it with the fixed value 2.0.22 through Services.versionCompare. Only a higher
 * server version shows a prompt; a lower or equal one just prints a line.
 */
package com.honeywell.honevents.Utils

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.android.volley.Response
import com.honeywell.honevents.Activities.Login

import org.json.JSONException
import org.json.JSONObject

class VersionResponseListener(var activity: Login) : Response.Listener<String> {
    override fun onResponse(response: String) {
        var jObject: JSONObject?= null
            try {
                jObject = JSONObject(response)
            } catch (e: JSONException) {
                e.printStackTrace()
                // A body that is not JSON ends the check as a failed request does, without a prompt.
                return
            }
        try{
            val version = jObject?.getString("currentVersion")
            // Example: currentVersion "2.1.0" ties on 2, then 1 beats 0, so the dialog branch
            // runs. A missing key throws JSONException, which the catch below prints.
            if (Services.versionCompare(version!!,"2.0.22")<0){
                System.out.println("$version is smaller")
            }else if (Services.versionCompare(version!!,"2.0.22")>0){
                val alertDialog: AlertDialog = AlertDialog.Builder(activity).create()
                alertDialog.setTitle("Alert")
                alertDialog.setMessage("Update app from app store!")
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL,"OK",
                    DialogInterface.OnClickListener { dialog, which ->
                        onYesClick(activity, dialog, which)
                    })
                alertDialog.show()
                // show does not wait for the user, so Login is told of success while the dialog is
                // still open.
                activity.onSuccessResponse(true)
            }else{
                System.out.println("Both version are equal")
            }
        }catch (e:JSONException){
            e.printStackTrace()
        }
    }

   companion object {
       /**
        * Pressing OK finishes the Login activity and then ends the whole process with exit code 0.
        */
       fun onYesClick(main: Login, dialog: DialogInterface, which: Int) {
           main.finish()
           System.exit(0);
           dialog.dismiss();
       }
   }

}
