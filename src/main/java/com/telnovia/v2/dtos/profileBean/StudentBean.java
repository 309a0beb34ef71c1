package com.telnovia.v2.dtos.profileBean;

/**
 * Part of a profile update that no screen fills; UserUpdateBean only carries it.
 */
public class StudentBean {
}
