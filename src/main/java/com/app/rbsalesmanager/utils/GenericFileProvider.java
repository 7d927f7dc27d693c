/*
 * Inherits all behaviour from FileProvider, adding nothing of its own.
 */
package com.app.rbsalesmanager.utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
