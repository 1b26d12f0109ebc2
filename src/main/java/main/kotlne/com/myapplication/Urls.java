/*
 * Holds the server addresses. BASEURL comes from the system property "baseurl" when it is set, and
 * otherwise uses the fixed default.
 */
package main.kotlne.com.myapplication;

public class Urls {
    public static final String url = "http://app-host.example/index.php/App/api/code/APP_CODE.html";
    public static final String BASEURL = System.getProperty("baseurl", "http://203.0.113.10/app/");

}
