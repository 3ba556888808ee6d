/*
 * Runs a Google sign-in round trip and returns the signed-in user's e-mail to the caller. onCreate
 * builds the sign-in options and client, then launches the sign-in screen. onActivityResult turns
 * the returned account's ID token into a Firebase credential and signs in with it asynchronously.
 * The completion listener then finishes the activity with an intent carrying the e-mail. If the
 * result code does not match, or any step throws, the activity finishes with the bare result code
 * instead.
 */
package com.pellelia.kbinsure.healthcare

import android.content.Intent
import android.os.Bundle

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.R

import unnamed.ApiDispatcher
import unnamed.ApiDispatcher2
import unnamed.LibraryCallDispatcher
import unnamed.SdkCallDispatcher
import unnamed.StringDecoder
import unnamed.finishWithResult

class GoogleAccountGetter : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The resource read here is either the web client ID or the retry error message, chosen by
        // comparing a decoded value with a fixed threshold; that string becomes the only argument
        // to the client-ID builder step.
        val clientId = getString(
            if (StringDecoder.decodeShortBytesSecond(-960632206, byteArrayOf(), 1639007329, false).toInt() > 2131886735)
                R.string.default_web_client_id
            else
                R.string.default_err_message_with_retry
        )
        // The array has one or zero slots depending on a decoded value, and the slot written below
        // is also picked by a decoded comparison.
        val clientIdArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeBytesSecond(1999257397, byteArrayOf(), 2113599773, -1075164066, -886592753, false)
                    .toInt() > 0
            ) 1 else 0
        )
        clientIdArgs[if (StringDecoder.decodeBytesThird(-602350308, 1625282292, byteArrayOf(), 965042447, 1965457251, false)
                .toInt() > 1
        ) 1 else 0] = clientId
        // Reads inside-out: the DEFAULT_SIGN_IN builder first gets the client ID, then goes
        // through BUILDER_ADD_OPTION and finally BUILDER_BUILD. Each dispatcher result is cast
        // back to the expected type, so an unexpected return throws ClassCastException right here.
        val gso =
            SdkCallDispatcher.invokeSdkMethod(
                SdkCallDispatcher.invokeSdkMethod(
                    SdkCallDispatcher.invokeSdkMethod(
                        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN),
                        SdkCallDispatcher.BUILDER_SET_CLIENT_ID,
                        clientIdArgs
                    ) as GoogleSignInOptions.Builder,
                    SdkCallDispatcher.BUILDER_ADD_OPTION,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeBytesThird(-602350308, 1625282292, byteArrayOf(), 965042447, 1965457251, false)
                                .toInt() > 1
                        ) 1 else 0
                    )
                ) as GoogleSignInOptions.Builder,
                SdkCallDispatcher.BUILDER_BUILD,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeBytesThird(-602350308, 1625282292, byteArrayOf(), 965042447, 1965457251, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            ) as GoogleSignInOptions
        // The array is sized two or three slots; only two are filled (this activity and gso), and
        // any extra slot stays null.
        val clientArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeBytesSecond(1568319119, byteArrayOf(), 813268666, -1382587979, 483255458, false)
                    .toInt() <= 3
            ) 2 else 3
        )
        clientArgs[if (StringDecoder.decodeBytesThird(-602350308, 1625282292, byteArrayOf(), 965042447, 1965457251, false)
                .toInt() > 1
        ) 1 else 0] = this
        clientArgs[if (StringDecoder.decodeBytesSecond(1999257397, byteArrayOf(), 2113599773, -1075164066, -886592753, false)
                .toInt() > 0
        ) 1 else 0] = gso
        // A null receiver makes this a call with no target object; the client comes back from the
        // GET_SIGN_IN_CLIENT entry.
        val mGoogleSignInClient = SdkCallDispatcher.invokeSdkMethod(
            null,
            SdkCallDispatcher.GET_SIGN_IN_CLIENT, clientArgs
        ) as GoogleSignInClient
        // This runs on the client before the sign-in intent is fetched; the returned Task is only
        // cast and is not awaited.
        ApiDispatcher2.dispatchApi(mGoogleSignInClient, ApiDispatcher2.CLIENT_TASK_REQUEST, arrayOf()) as Task<*>
        val signInIntent = ApiDispatcher.invokeApi(
            mGoogleSignInClient,
            ApiDispatcher.CLIENT_SIGN_IN_INTENT, arrayOf()
        ) as Intent
        // Request code 0 is used, but onActivityResult never checks requestCode, so any result
        // delivered to this activity is handled as the sign-in result.
        startActivityForResult(signInIntent, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The expected code is -1 or -2, decided by a decoded value; any other resultCode goes
        // straight to the else branch.
        if (resultCode == (if (StringDecoder.decodeBytesThird(1126141773, 2055408606, byteArrayOf(), -607142084, 2079674193, false)
                    .toInt() > -2
            ) -1 else -2)
        ) {
            val accountArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeBytesSecond(1999257397, byteArrayOf(), 2113599773, -1075164066, -886592753, false)
                        .toInt() > 0
                ) 1 else 0
            )
            // data may be null here; it is passed through unchanged as the single argument.
            accountArgs[if (StringDecoder.decodeBytesThird(-602350308, 1625282292, byteArrayOf(), 965042447, 1965457251, false)
                    .toInt() > 1
            ) 1 else 0] = data
            @Suppress("UNCHECKED_CAST")
            val task =
                ApiDispatcher.invokeApi(
                    null,
                    ApiDispatcher.ACCOUNT_TASK_FROM_INTENT, accountArgs
                ) as Task<GoogleSignInAccount>
            try {
                // getResult(ApiException::class.java) rethrows an ApiException from a failed task
                // and throws other exception types for other failures; the catch below takes all
                // of them.
                val account = task.getResult(
                    ApiException::class.java
                )
                val `object` =
                    account.idToken
                // Only the ID token is used; the access token is passed as null.
                val credential =
                    GoogleAuthProvider.getCredential(`object`, null)
                val mAuth = FirebaseAuth.getInstance()
                // Sign-in completes asynchronously. Passing this scopes the listener to the
                // activity, so the listener is dropped once the activity stops.
                mAuth.signInWithCredential(credential)
                    .addOnCompleteListener(
                        this
                    ) { task ->
                        val isComplete = ApiDispatcher.invokeApi(
                            task,
                            ApiDispatcher.TASK_SUCCESS_FLAG,
                            arrayOfNulls<Any>(
                                if (StringDecoder.decodeBytesThird(-602350308, 1625282292, byteArrayOf(), 965042447, 1965457251, false)
                                        .toInt() > 1
                                ) 1 else 0
                            )
                        ) as Boolean
                        // When the flag is false, the listener returns without finishing the
                        // activity.
                        if (isComplete) {
                            val email =
                                ApiDispatcher.invokeApi(
                                    mAuth,
                                    ApiDispatcher.AUTH_CURRENT_USER, arrayOf()
                                ) as FirebaseUser?
                            val resultIntent = Intent()
                            // This decoded string is the extra key under which the e-mail is
                            // stored.
                            val s = StringDecoder.decodeBytesSecond(
                                386564886,
                                byteArrayOf(),
                                1464087736,
                                -1534400797,
                                -1939138566,
                                false
                            )
                            // Without a user or an e-mail value, a default value is returned instead
                            val emAddress = (if (email != null) {
                                ApiDispatcher.invokeApi(
                                    email,
                                    ApiDispatcher.USER_EMAIL, arrayOf()
                                ) as String?
                            } else null) ?: StringDecoder.decodeShortBytesThird(
                                -1179915009,
                                1829319747,
                                byteArrayOf(),
                                false
                            )
                            LibraryCallDispatcher.invokeApi(
                                resultIntent,
                                LibraryCallDispatcher.INTENT_PUT_EXTRA,
                                arrayOf(s, emAddress)
                            ) as Intent
                            // The result carries the sign-in activity's resultCode captured
                            // earlier, not a value derived from the Firebase outcome.
                            this@GoogleAccountGetter.finishWithResult(resultCode, resultIntent)
                        }
                    }
                // Returning here leaves the activity open until the completion listener runs.
                return
            } catch (e: Exception) {
                // Any exception from the token or credential steps is handed to EXCEPTION_REPORT
                // before the activity finishes without an intent.
                LibraryCallDispatcher.invokeApi(
                    e,
                    LibraryCallDispatcher.EXCEPTION_REPORT,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeBytesThird(-602350308, 1625282292, byteArrayOf(), 965042447, 1965457251, false)
                                .toInt() > 1
                        ) 1 else 0
                    )
                )
                finishWithResult(resultCode)
            }
        } else {
            // A non-matching result code finishes the activity immediately, with no data.
            finishWithResult(resultCode)
        }
    }
}
