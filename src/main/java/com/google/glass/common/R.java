package com.google.glass.common;

public final class R {}
