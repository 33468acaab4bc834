/*
 * Signs a customer in by sending the entered email and password through ServiceBuilder's service.
 * The request runs on the io scheduler, and its result comes back on the main thread to either
 * onResponseLogin or onFailure. The click handler stores the credentials in fields, which
 * onResponseLogin reads later to save the login type. The serialized response is saved to
 * preferences in every case, but MainActivity opens only when the response carries a token.
 */
package com.honeywell.honevents.Activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.honeywell.honevents.Models.LoginBase
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CustomerLogin : AppCompatActivity() {

    var preferencesUtil: PreferencesUtil?=null
    var progressbar: ProgressBar? = null
    var customeremail: String? = null
    var customerpassword: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_login)
        val  tvtnc = findViewById<TextView>(R.id.tv_termsandconditions)
        val  btnback= findViewById<ImageView>(R.id.btn_back_consumer)
        val tvemail=findViewById<TextView>(R.id.tv_emailid)
        val tvpassword=findViewById<TextView>(R.id.tv_password)
        val btnSignin=findViewById<Button>(R.id.btn_signin)
        val imgview=findViewById<ImageView>(R.id.img_login_background)
        val  tncMsg="By signing in, you agree to the " + "<font color='#0390e8'>Terms and Conditions</font>"
        progressbar = findViewById<ProgressBar>(R.id.progressBar_cust_login)
        // Holds each sign-in request's subscription, and a new one is added on every click.
        val disposable = CompositeDisposable()
        //shared prefs
        preferencesUtil = PreferencesUtil(applicationContext)

        //loading view invisible
        progressbar?.visibility = View.GONE
        // set the color of terms and conditions
        tvtnc.text = Html.fromHtml(tncMsg, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)

        btnSignin.setOnClickListener {
                progressbar?.visibility = View.VISIBLE
                customeremail = tvemail.text.toString()
                // Kept in fields because onResponseLogin reads them after the response arrives.
                customerpassword = tvpassword.text.toString()

                // Both fields must be non-empty. Otherwise no request is sent and the spinner is
                // hidden again.
                if (customeremail != "" && customerpassword != "") {
                    val wri = ServiceBuilder.buildService()
                    disposable.add(
                        wri.getCustomerDetails(customeremail!!, customerpassword!!)
                            .observeOn(AndroidSchedulers.mainThread()) // Because we are observing (listening to the server) from Rx Android on the Android main Thread.
                            .subscribeOn(Schedulers.io()) // Open a thread for this network transaction
                            .subscribe(this::onResponseLogin, this::onFailure)
                    )
                } else {
                    UtilKotlin.alertwithoutcallback(this,"Please enter the valid credentials")
                    progressbar?.visibility = View.GONE
                }
        } //end of button click

        // Tapping the background image dismisses the keyboard.
        imgview.setOnClickListener { hideKeyboard() }

        btnback.setOnClickListener{finish()}


    }


    // stores the login details and opens the landing page when a token was returned
    private fun onResponseLogin(response: LoginBase?) {
        progressbar?.visibility = View.GONE
        val gson = Gson()
        // The credentials and the login type are saved before the token is checked, so they are
        // stored even when authentication fails.
        val customerdetails = Customerdetails()
        customerdetails.email=customeremail
        customerdetails.password=customerpassword
        customerdetails.logintype="customer"
        preferencesUtil?.savelogintype(customerdetails)

        // The whole response is turned into JSON and stored, whether or not it carries a token.
        val str: String = gson.toJson(response) // response object

        preferencesUtil?.saveUserInfoToPreference(str)


        // A missing token or a null response counts as a failed login, and the user stays on this
        // screen.
        if (response?.token==null)
        {
           UtilKotlin.alertwithoutcallback(
               this,
               "Authentication Failed. Please contact event management team."
           )
        }
        else
            loadlandingpage()
    }

    // opening main activity
    fun loadlandingpage()
    {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // Finishing removes the login screen from the back stack, so Back from MainActivity does
        // not return to it.
        finish()
    }

    private fun onFailure(t: Throwable) {

        // Any error raised by the request stream ends here. The spinner is hidden and a generic
        // alert is shown.
        progressbar?.visibility = View.GONE
        UtilKotlin.alertwithoutcallback(this,"No data/Server error")
        System.out.print("hello")
    }

    //fun to hide virtual keyboard
    fun hideKeyboard() {
        // Falls back to a new unattached View when nothing has focus, so the extension below never
        // gets a null view.
        hideKeyboard(currentFocus ?: View(this))
    }
    //fun to hide virtual keyboard
    fun Context.hideKeyboard(view: View) {

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the soft keyboard for the window that the given view belongs to.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


}
