package com.telnovia.v2.dtos.qrCodeBean;

/**
 * A role of the sign-up data. QrCodeDto only carries it.
 */
public class RoleDto {
}
