// Replacement for outside code that can't be had: the kinds of event an XML rule listens to.
package com.a.a.a;

public enum c {
    ATTRIBUTE, CHARACTER, TAG
}
