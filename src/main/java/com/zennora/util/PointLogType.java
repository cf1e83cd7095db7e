/*
 * Annotation with no members, retained only in source and absent from class files.
 */
package com.zennora.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PointLogType {
}
