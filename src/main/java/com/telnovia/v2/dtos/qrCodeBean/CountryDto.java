package com.telnovia.v2.dtos.qrCodeBean;

/**
 * A country of the sign-up data. QrCodeDto only carries it.
 */
public class CountryDto {
}
