// Stand-in for the error kinds of the github.library utils, not served by any registry here.
package github.library.utils;

public enum Error {
    NetWork,
    Server
}
