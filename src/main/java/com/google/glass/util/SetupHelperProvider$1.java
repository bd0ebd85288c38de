package com.google.glass.util;

// The SetupHelper supplier is declared as an anonymous class in SetupHelperProvider.java.
