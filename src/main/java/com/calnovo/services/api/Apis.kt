package com.calnovo.services.api

// Retrofit APIs of the backend's other services; no call of theirs is made by this app's code yet.
interface AuthenticationApi

interface CommerceApi

interface EntitlementApi

interface FulfillmentApi

interface LatestNewsApi

interface NewsstandsApi
