/*
 * Countdown for the OTP resend link. Each tick shows the resend label with the fragment's counter
 * and then decrements it, so the counter, not the remaining milliseconds, sets the number shown.
 * When the countdown ends, the link is enabled, underlined and relabelled.
 */
package com.telnovia.v2.login.view;

import android.graphics.Paint;
import android.os.CountDownTimer;

import com.telnovia.v2.R;

class OtpResendTimer extends CountDownTimer {
	final OTPConfirmationFragment fragment;
	OtpResendTimer(OTPConfirmationFragment fm, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		fragment = fm;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		fragment.binding.otpResend.setText(fragment.getString(R.string.re_send_otp) + " " + fragment.counter);
		fragment.counter--;
	}

	@Override
	public void onFinish() {
		fragment.binding.otpResend.setEnabled(true);
		fragment.binding.otpResend.setPaintFlags(fragment.binding.otpResend.getPaintFlags() |
				Paint.UNDERLINE_TEXT_FLAG);
		fragment.binding.otpResend.setText(fragment.getString(R.string.txt_resend_otp));
	}
}
