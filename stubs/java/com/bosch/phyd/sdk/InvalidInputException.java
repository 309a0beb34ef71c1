// Stand-in for the Bosch PHYD SDK's InvalidInputException: data a message class cannot read.
package com.bosch.phyd.sdk;

class InvalidInputException extends RuntimeException {

    InvalidInputException(String message) {
        super(message);
    }
}
