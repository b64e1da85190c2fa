/*
 * Class with no fields; only its type conveys anything when used.
 */
package com.sq580.user.eventbus;

public class RefreshVaccineEvent
{
    //关联宝宝疫苗
}
