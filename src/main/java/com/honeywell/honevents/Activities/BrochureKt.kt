/*
 * Downloads the resource at the URL built inside the function fully into memory and returns its
 * bytes as Base64 text, or null if any step fails.
 */
@file:JvmName("BrochureKt")

package com.honeywell.honevents.Activities

import android.util.Base64
import android.util.Log

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.URL

private fun getByteArrayFromImageURL(url: String?): String? {


    try {
        val imageUrl = URL("https://storage.example/024e419c-cda9-450a-8666-a6a903422b87/FLOOR MAP/04415777-14ba-460b-872d-4f6c1cccea60.pdf?sv=2017-04-17&sr=b&sig=SIGNATURE_PLACEHOLDER&se=2021-06-16T17%3A20%3A37Z&sp=r")
        val ucon = imageUrl.openConnection()
        val ins: InputStream = ucon.getInputStream()
        val baos = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var read = 0
        // read holds each chunk's length, up to 1024 bytes; -1 marks the end of the stream, and
        // only the bytes read are copied.
        while (ins.read(buffer, 0, buffer.size).also { read = it } != -1) {
            baos.write(buffer, 0, read)
        }
        baos.flush()

        // Base64.DEFAULT breaks the encoded text into lines.
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);



    } catch (e: Exception) {
        // Any failure, from opening the connection to reading, is logged, and control falls
        // through to return null.
        Log.d("Error", e.toString())
    }
    return null
}
