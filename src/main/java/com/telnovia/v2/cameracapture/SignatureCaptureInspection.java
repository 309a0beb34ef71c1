package com.telnovia.v2.cameracapture;

/**
 * The signature pad as the inspection screen starts it: the same pad and result as
 * SignatureCapture (status "done", path and name of the PNG in the app's files directory).
 */
public class SignatureCaptureInspection extends SignatureCapture {
}
