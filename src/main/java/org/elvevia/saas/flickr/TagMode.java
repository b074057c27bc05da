/*
 * Two constants used as the type of PhotoSearch's tagMode, which starts null.
 */
package org.elvevia.saas.flickr;

public enum TagMode {

    ANY,
    ALL
}
