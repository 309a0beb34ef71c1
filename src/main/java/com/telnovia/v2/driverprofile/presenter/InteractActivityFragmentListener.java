/*
 * Callback contract for swapping the fragment shown in a frame container, optionally handing it
 * login response data.
 */
package com.telnovia.v2.driverprofile.presenter;

import androidx.fragment.app.Fragment;

import com.telnovia.v2.dtos.LoginResponseDTO;

public interface InteractActivityFragmentListener {

    public void replaceFrameContainer(Fragment fragment);

    public void replaceFrameContainer(Fragment fragment, LoginResponseDTO mLoginResponseDTO);

}
