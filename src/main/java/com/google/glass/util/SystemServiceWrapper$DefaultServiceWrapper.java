package com.google.glass.util;

// SystemServiceWrapper.DefaultServiceWrapper is declared as a nested class in
// SystemServiceWrapper.java.
