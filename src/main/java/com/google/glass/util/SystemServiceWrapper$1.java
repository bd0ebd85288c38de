package com.google.glass.util;

// Compiler-generated access helper for SystemServiceWrapper; nothing is declared here.
