package com.google.glass.util;

// SetupHelper.WifiSetupInfo is declared as a nested class in SetupHelper.java.
