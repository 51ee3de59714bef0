package com.qq.e.comm.util;

/** Stand-in for the qq.e ad error (see GDTAdSdk); the stand-in never fails. */
public class AdError {
}
